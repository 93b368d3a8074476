INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (27,'DANIEL',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,27),(2,27),(3,27),(4,27),(5,27),(6,27),(7,27),(8,27),(9,27),(10,27),(11,27),(12,27);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Daniel capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=27;

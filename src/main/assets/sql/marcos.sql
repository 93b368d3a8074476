INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (41,'MARCOS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,41),(2,41),(3,41),(4,41),(5,41),(6,41),(7,41),(8,41),(9,41),(10,41),(11,41),(12,41),(13,41),(14,41),(15,41),(16,41);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Marcos capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=41;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (7,'JUÍZES',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,7),(2,7),(3,7),(4,7),(5,7),(6,7),(7,7),(8,7),(9,7),(10,7),(11,7),(12,7),(13,7),(14,7),(15,7),(16,7),(17,7),(18,7),(19,7),(20,7),(21,7);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Juízes capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=7;

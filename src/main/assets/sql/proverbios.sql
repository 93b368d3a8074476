INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (20,'PROVÉRBIOS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,20),(2,20),(3,20),(4,20),(5,20),(6,20),(7,20),(8,20),(9,20),(10,20),(11,20),(12,20),(13,20),(14,20),(15,20),(16,20),(17,20),(18,20),(19,20),(20,20),(21,20),(22,20),(23,20),(24,20),(25,20),(26,20),(27,20),(28,20),(29,20),(30,20),(31,20);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Provérbios capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=20;

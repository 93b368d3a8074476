INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (5,'DEUTERONÔMIO',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,5),(2,5),(3,5),(4,5),(5,5),(6,5),(7,5),(8,5),(9,5),(10,5),(11,5),(12,5),(13,5),(14,5),(15,5),(16,5),(17,5),(18,5),(19,5),(20,5),(21,5),(22,5),(23,5),(24,5),(25,5),(26,5),(27,5),(28,5),(29,5),(30,5),(31,5),(32,5),(33,5),(34,5);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Deuteronômio capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=5;

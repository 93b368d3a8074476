INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (14,'2 CRÔNICAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,14),(2,14),(3,14),(4,14),(5,14),(6,14),(7,14),(8,14),(9,14),(10,14),(11,14),(12,14),(13,14),(14,14),(15,14),(16,14),(17,14),(18,14),(19,14),(20,14),(21,14),(22,14),(23,14),(24,14),(25,14),(26,14),(27,14),(28,14),(29,14),(30,14),(31,14),(32,14),(33,14),(34,14),(35,14),(36,14);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Crônicas capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=14;

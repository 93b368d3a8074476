INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (13,'1 CRÔNICAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,13),(2,13),(3,13),(4,13),(5,13),(6,13),(7,13),(8,13),(9,13),(10,13),(11,13),(12,13),(13,13),(14,13),(15,13),(16,13),(17,13),(18,13),(19,13),(20,13),(21,13),(22,13),(23,13),(24,13),(25,13),(26,13),(27,13),(28,13),(29,13);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Crônicas capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=13;

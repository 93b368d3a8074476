INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (40,'MATEUS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,40),(2,40),(3,40),(4,40),(5,40),(6,40),(7,40),(8,40),(9,40),(10,40),(11,40),(12,40),(13,40),(14,40),(15,40),(16,40),(17,40),(18,40),(19,40),(20,40),(21,40),(22,40),(23,40),(24,40),(25,40),(26,40),(27,40),(28,40);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Mateus capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=40;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (9,'1 SAMUEL',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,9),(2,9),(3,9),(4,9),(5,9),(6,9),(7,9),(8,9),(9,9),(10,9),(11,9),(12,9),(13,9),(14,9),(15,9),(16,9),(17,9),(18,9),(19,9),(20,9),(21,9),(22,9),(23,9),(24,9),(25,9),(26,9),(27,9),(28,9),(29,9),(30,9),(31,9);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Samuel capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=9;

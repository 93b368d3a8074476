INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (10,'2 SAMUEL',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,10),(2,10),(3,10),(4,10),(5,10),(6,10),(7,10),(8,10),(9,10),(10,10),(11,10),(12,10),(13,10),(14,10),(15,10),(16,10),(17,10),(18,10),(19,10),(20,10),(21,10),(22,10),(23,10),(24,10);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Samuel capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=10;

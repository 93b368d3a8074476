INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (3,'LEVÍTICO',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,3),(2,3),(3,3),(4,3),(5,3),(6,3),(7,3),(8,3),(9,3),(10,3),(11,3),(12,3),(13,3),(14,3),(15,3),(16,3),(17,3),(18,3),(19,3),(20,3),(21,3),(22,3),(23,3),(24,3),(25,3),(26,3),(27,3);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Levítico capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=3;

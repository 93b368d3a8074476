INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (6,'JOSUÉ',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,6),(2,6),(3,6),(4,6),(5,6),(6,6),(7,6),(8,6),(9,6),(10,6),(11,6),(12,6),(13,6),(14,6),(15,6),(16,6),(17,6),(18,6),(19,6),(20,6),(21,6),(22,6),(23,6),(24,6);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Josué capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=6;

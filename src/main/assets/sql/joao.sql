INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (43,'JOÃO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,43),(2,43),(3,43),(4,43),(5,43),(6,43),(7,43),(8,43),(9,43),(10,43),(11,43),(12,43),(13,43),(14,43),(15,43),(16,43),(17,43),(18,43),(19,43),(20,43),(21,43);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro João capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=43;

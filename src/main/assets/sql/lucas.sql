INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (42,'LUCAS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,42),(2,42),(3,42),(4,42),(5,42),(6,42),(7,42),(8,42),(9,42),(10,42),(11,42),(12,42),(13,42),(14,42),(15,42),(16,42),(17,42),(18,42),(19,42),(20,42),(21,42),(22,42),(23,42),(24,42);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Lucas capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=42;

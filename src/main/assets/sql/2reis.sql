INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (12,'2 REIS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,12),(2,12),(3,12),(4,12),(5,12),(6,12),(7,12),(8,12),(9,12),(10,12),(11,12),(12,12),(13,12),(14,12),(15,12),(16,12),(17,12),(18,12),(19,12),(20,12),(21,12),(22,12),(23,12),(24,12),(25,12);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Reis capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=12;

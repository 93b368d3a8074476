INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (11,'1 REIS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,11),(2,11),(3,11),(4,11),(5,11),(6,11),(7,11),(8,11),(9,11),(10,11),(11,11),(12,11),(13,11),(14,11),(15,11),(16,11),(17,11),(18,11),(19,11),(20,11),(21,11),(22,11);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Reis capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=11;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (28,'OSÉIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,28),(2,28),(3,28),(4,28),(5,28),(6,28),(7,28),(8,28),(9,28),(10,28),(11,28),(12,28),(13,28),(14,28);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Oséias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=28;

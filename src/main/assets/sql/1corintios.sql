INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (46,'1 CORÍNTIOS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,46),(2,46),(3,46),(4,46),(5,46),(6,46),(7,46),(8,46),(9,46),(10,46),(11,46),(12,46),(13,46),(14,46),(15,46),(16,46);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Coríntios capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=46;

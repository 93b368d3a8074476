INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (47,'2 CORÍNTIOS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,47),(2,47),(3,47),(4,47),(5,47),(6,47),(7,47),(8,47),(9,47),(10,47),(11,47),(12,47),(13,47);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Coríntios capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=47;

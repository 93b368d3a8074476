INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (61,'2 PEDRO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,61),(2,61),(3,61);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Pedro capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=61;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (62,'1 JOÃO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,62),(2,62),(3,62),(4,62),(5,62);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 João capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=62;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (64,'3 JOÃO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,64);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 3 João capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=64;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (63,'2 JOÃO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,63);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 João capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=63;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (8,'RUTE',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,8),(2,8),(3,8),(4,8);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Rute capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=8;

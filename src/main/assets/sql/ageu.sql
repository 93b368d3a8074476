INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (37,'AGEU',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,37),(2,37);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Ageu capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=37;

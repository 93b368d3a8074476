INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (25,'LAMENTAÇÕES',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,25),(2,25),(3,25),(4,25),(5,25);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Lamentações capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=25;

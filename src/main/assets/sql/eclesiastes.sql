INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (21,'ECLESIASTES',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,21),(2,21),(3,21),(4,21),(5,21),(6,21),(7,21),(8,21),(9,21),(10,21),(11,21),(12,21);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Eclesiastes capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=21;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (31,'OBADIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,31);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Obadias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=31;

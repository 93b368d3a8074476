INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (53,'2 TESSALONICENSES',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,53),(2,53),(3,53);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Tessalonicenses capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=53;

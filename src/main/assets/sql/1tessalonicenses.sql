INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (52,'1 TESSALONICENSES',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,52),(2,52),(3,52),(4,52),(5,52);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Tessalonicenses capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=52;

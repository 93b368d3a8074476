INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (55,'2 TIMÓTEO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,55),(2,55),(3,55),(4,55);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 2 Timóteo capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=55;

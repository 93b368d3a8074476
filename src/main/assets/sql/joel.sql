INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (29,'JOEL',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,29),(2,29),(3,29);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Joel capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=29;

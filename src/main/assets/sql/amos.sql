INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (30,'AMÓS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,30),(2,30),(3,30),(4,30),(5,30),(6,30),(7,30),(8,30),(9,30);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Amós capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=30;

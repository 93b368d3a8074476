INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (15,'ESDRAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,15),(2,15),(3,15),(4,15),(5,15),(6,15),(7,15),(8,15),(9,15),(10,15);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Esdras capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=15;

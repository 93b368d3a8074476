INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (22,'CÂNTICOS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,22),(2,22),(3,22),(4,22),(5,22),(6,22),(7,22),(8,22);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Cânticos capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=22;

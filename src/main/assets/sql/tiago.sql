INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (59,'TIAGO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,59),(2,59),(3,59),(4,59),(5,59);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Tiago capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=59;

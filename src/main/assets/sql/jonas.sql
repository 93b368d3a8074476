INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (32,'JONAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,32),(2,32),(3,32),(4,32);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Jonas capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=32;

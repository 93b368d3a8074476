INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (48,'GÁLATAS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,48),(2,48),(3,48),(4,48),(5,48),(6,48);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Gálatas capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=48;

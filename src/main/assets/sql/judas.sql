INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (65,'JUDAS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,65);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Judas capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=65;

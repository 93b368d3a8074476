INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (57,'FILEMOM',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,57);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Filemom capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=57;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (34,'NAUM',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,34),(2,34),(3,34);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Naum capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=34;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (36,'SOFONIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,36),(2,36),(3,36);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Sofonias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=36;

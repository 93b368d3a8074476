INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (51,'COLOSSENSES',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,51),(2,51),(3,51),(4,51);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Colossenses capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=51;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (33,'MIQUÉIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,33),(2,33),(3,33),(4,33),(5,33),(6,33),(7,33);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Miquéias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=33;

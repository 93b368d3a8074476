INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (49,'EFÉSIOS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,49),(2,49),(3,49),(4,49),(5,49),(6,49);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Efésios capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=49;

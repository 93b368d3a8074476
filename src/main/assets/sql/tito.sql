INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (56,'TITO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,56),(2,56),(3,56);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Tito capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=56;

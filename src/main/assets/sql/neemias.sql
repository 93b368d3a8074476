INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (16,'NEEMIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,16),(2,16),(3,16),(4,16),(5,16),(6,16),(7,16),(8,16),(9,16),(10,16),(11,16),(12,16),(13,16);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Neemias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=16;

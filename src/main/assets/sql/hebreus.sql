INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (58,'HEBREUS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,58),(2,58),(3,58),(4,58),(5,58),(6,58),(7,58),(8,58),(9,58),(10,58),(11,58),(12,58),(13,58);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Hebreus capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=58;

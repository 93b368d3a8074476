INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (38,'ZACARIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,38),(2,38),(3,38),(4,38),(5,38),(6,38),(7,38),(8,38),(9,38),(10,38),(11,38),(12,38),(13,38),(14,38);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Zacarias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=38;

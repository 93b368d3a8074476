INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (45,'ROMANOS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,45),(2,45),(3,45),(4,45),(5,45),(6,45),(7,45),(8,45),(9,45),(10,45),(11,45),(12,45),(13,45),(14,45),(15,45),(16,45);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Romanos capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=45;

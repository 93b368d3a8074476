INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (66,'APOCALIPSE',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,66),(2,66),(3,66),(4,66),(5,66),(6,66),(7,66),(8,66),(9,66),(10,66),(11,66),(12,66),(13,66),(14,66),(15,66),(16,66),(17,66),(18,66),(19,66),(20,66),(21,66),(22,66);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Apocalipse capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=66;

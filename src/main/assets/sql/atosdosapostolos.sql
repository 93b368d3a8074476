INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (44,'ATOS DOS APÓSTOLOS',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,44),(2,44),(3,44),(4,44),(5,44),(6,44),(7,44),(8,44),(9,44),(10,44),(11,44),(12,44),(13,44),(14,44),(15,44),(16,44),(17,44),(18,44),(19,44),(20,44),(21,44),(22,44),(23,44),(24,44),(25,44),(26,44),(27,44),(28,44);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Atos Dos Apóstolos capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=44;

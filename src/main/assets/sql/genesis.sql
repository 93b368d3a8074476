INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (1,'GÊNESIS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,1),(2,1),(3,1),(4,1),(5,1),(6,1),(7,1),(8,1),(9,1),(10,1),(11,1),(12,1),(13,1),(14,1),(15,1),(16,1),(17,1),(18,1),(19,1),(20,1),(21,1),(22,1),(23,1),(24,1),(25,1),(26,1),(27,1),(28,1),(29,1),(30,1),(31,1),(32,1),(33,1),(34,1),(35,1),(36,1),(37,1),(38,1),(39,1),(40,1),(41,1),(42,1),(43,1),(44,1),(45,1),(46,1),(47,1),(48,1),(49,1),(50,1);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Gênesis capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=1;
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) VALUES
(2,'A palavra luz aparece neste segundo versículo de exemplo.',1,1),
(3,'O terceiro versículo de exemplo fala do mar e da terra.',1,1),
(4,'O quarto versículo de exemplo menciona o céu e as estrelas.',1,1),
(5,'O quinto versículo de exemplo encerra o capítulo em paz.',1,1);

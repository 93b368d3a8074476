INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (17,'ESTER',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,17),(2,17),(3,17),(4,17),(5,17),(6,17),(7,17),(8,17),(9,17),(10,17);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Ester capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=17;

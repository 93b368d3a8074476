INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (54,'1 TIMÓTEO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,54),(2,54),(3,54),(4,54),(5,54),(6,54);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Timóteo capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=54;

INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (50,'FILIPENSES',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,50),(2,50),(3,50),(4,50);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Filipenses capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=50;

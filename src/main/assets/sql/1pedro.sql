INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (60,'1 PEDRO',2);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,60),(2,60),(3,60),(4,60),(5,60);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro 1 Pedro capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=60;

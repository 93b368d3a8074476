INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (35,'HABACUQUE',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,35),(2,35),(3,35);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Habacuque capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=35;
